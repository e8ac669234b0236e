// Run by gmavenplus before build/aar.groovy. Until the whole tree compiles, the build compiles only
// the source folders listed in build/staged.txt: each line a folder under src/main/java (its own
// files), `folder/**` (with its sub-folders), a single file, or `!path` to leave a file out.
// They are linked into target/staged-src, which replaces src/main/java as the source root.
// The list goes when the whole tree compiles (the file removed: src/main/java is compiled as it is).
import java.nio.file.Files

def list = new File(project.basedir, 'build/staged.txt')
if (!list.exists()) return
def src = new File(project.basedir, 'src/main/java')
def out = new File(project.build.directory, 'staged-src')
out.deleteDir(); out.mkdirs()
def lines = list.readLines()*.trim().findAll { it && !it.startsWith('#') }
def skip = lines.findAll { it.startsWith('!') }.collect { it.substring(1) } as Set
def take = { File f ->
    def rel = src.toPath().relativize(f.toPath()).toString()
    if (rel in skip || !(f.name ==~ /.*\.(kt|java)/)) return
    def link = new File(out, rel); link.parentFile.mkdirs()
    if (!link.exists()) Files.createSymbolicLink(link.toPath(), f.toPath()) }
lines.findAll { !it.startsWith('!') }.each { l ->
    def deep = l.endsWith('/**'), f = new File(src, deep ? l[0..-4] : l)
    if (f.isFile()) take(f)
    else if (deep) f.eachFileRecurse { if (it.isFile()) take(it) }
    else f.eachFile { if (it.isFile()) take(it) } }
project.compileSourceRoots.remove(src.path)
project.addCompileSourceRoot(out.path)
log.info("staged: ${lines.size()} entries from build/staged.txt")
